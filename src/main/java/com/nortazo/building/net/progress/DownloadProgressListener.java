/*
 * Callback for download progress, called by ProgressResponseBody on the Android main thread.
 */
package com.nortazo.building.net.progress;

public interface DownloadProgressListener {
    /**
     * 处理下载进度
     * @param bytesRead 已读取字节数
     * @param contentLength 总字节数
     * @param progress 百分比
     * @param done 是否结束
     */
    void onProgress(long bytesRead, long contentLength,
                    int progress, boolean done);
}
