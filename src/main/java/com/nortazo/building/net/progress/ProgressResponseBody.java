/*
 * Wraps an OkHttp response body so that reading it reports download progress, while content type
 * and length pass straight through from the wrapped body. source() wraps the inner source once and
 * caches the buffered result, and each read adds to a running byte total that is posted to the
 * listener on the Android main thread. The directory and file name are only carried along for
 * callers to read back.
 */
package com.nortazo.building.net.progress;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private DownloadProgressListener progressListener;
    private BufferedSource bufferedSource;
    private ResponseBody responseBody;
    private String fileDir; //本地文件夹名

    private String fileName;//本地文件名

    public ProgressResponseBody(ResponseBody responseBody, DownloadProgressListener progressListener,
                                String fileDir, String fileName) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalRead = 0;
            long totalLength = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                final long read = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                final long readTrue = read == -1 ? 0 : read;
                // Counting -1 as zero keeps the total at the bytes actually read, while the final
                // callback still gets its last flag from read being -1.
                totalRead += readTrue;
                if (totalLength == 0) {
                    totalLength = contentLength();
                }
                if (progressListener != null) {
                    Observable.just(totalRead)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            if (progressListener != null) {
                                // The percentage rounds up: 512 of 2048 bytes gives ceil(25.0) =
                                // 25, and 1 of 3 gives ceil(33.3) = 34. The listener is checked
                                // again because this runs later on the main thread, and it reads
                                // the current totalRead field rather than the emitted value.
                                progressListener.onProgress(totalRead, totalLength,
                                        (int) Math.ceil(((double) totalRead / totalLength) * 100), read == -1);
                            }
                        }
                    });
                }
                return read;
            }
        };
    }
}
