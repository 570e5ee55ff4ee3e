/*
 * Wraps a request body so the bytes written during an upload are counted and reported to an
 * UploadProgressListener. The content type, length and content come from the wrapped body. writeTo
 * routes the wrapped body's output through a counting sink, and each chunk posts a progress update
 * to the Android main thread.
 */
package com.nortazo.building.net.progress;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final UploadProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, UploadProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包装
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        //写入
        requestBody.writeTo(bufferedSink);
        // The flush moves any bytes still held in the wrapping buffer through the counting sink to
        // the real sink before writeTo returns.
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long totalWritten = 0;
            long totalLength = 0;
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                totalWritten += byteCount;
                // The length is fetched lazily on the first write; a length of 0 causes it to be
                // fetched again on each write.
                if (totalLength == 0) {
                    totalLength = contentLength();
                }
                // The callback runs later on the main thread and reads totalWritten at that
                // moment, so it may report more than this chunk. The percent rounds up: 1 of 3
                // bytes gives ceil(33.3) = 34. done is true when totalWritten equals totalLength.
                Observable.just(totalWritten).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (progressListener != null) {
                            progressListener.onProgress(totalWritten, totalLength,
                                    (int) Math.ceil(((double) totalWritten / totalLength) * 100), totalWritten == totalLength);
                        }
                    }
                });
            }
        };
    }

}
