/*
 * Callback for upload progress, called by ProgressRequestBody on the Android main thread after
 * each chunk is written.
 */
package com.nortazo.building.net.progress;

public interface UploadProgressListener {
    /**
     * 处理上传进度
     * @param bytesWritten 已写入数
     * @param contentLength 总字节数
     * @param progress 百分比
     * @param done 结束
     */
    void onProgress(long bytesWritten, long contentLength,
                    int progress, boolean done);
}
