/*
 * A Serializable data holder for a custom push's extra JSON, filled by Gson in PushBuildReceiver
 * and passed on through EventBus and as an intent extra to TimeIntentService. It names an
 * announcement audio file by code, name and URL, and carries a title, a content text, the
 * announcement count and the local offline-alert flag. Being Serializable is what lets it go into
 * Bundle.putSerializable.
 */
package com.nortazo.building.push;

import java.io.Serializable;

public class PushTypeBean implements Serializable
{
    private String mediaFileCode;
    private String mediaFileName;
    /**
     * playMeida passes this straight to MediaPlayer.setDataSource when localMediaFileNet is not
     * 101 and the value is not empty.
     */
    private String mediaFileUrl;

    private String mediaPushTitle;
    private String mediaPushContent;

    /**
     * Compared with equals against "0", "1" and "9", so a value such as "01" matches none of them.
     */
    private String tipsNum;   /* 播报次数, 
                               “0”-不播报, 
                               “1”-播放一次, 
                               “9”-循环播放*/

    private int localMediaFileNet;    // 为101时播放本地断网提醒音频


    /**
     * An int that defaults to 0 when the JSON lacks the field, so only an explicit 101 selects the
     * local asset.
     */
    public int getLocalMediaFileNet()
    {
        return localMediaFileNet;
    }

    public String getMediaFileCode()
    {
        return mediaFileCode;
    }

    public String getMediaFileName()
    {
        return mediaFileName;
    }

    public String getMediaFileUrl()
    {
        return mediaFileUrl;
    }

    public String getMediaPushContent()
    {
        return mediaPushContent;
    }

    public String getMediaPushTitle()
    {
        return mediaPushTitle;
    }

    public String getTipsNum()
    {
        return tipsNum;
    }

    public void setLocalMediaFileNet(int localMediaFileNet)
    {
        this.localMediaFileNet = localMediaFileNet;
    }

    public void setMediaFileCode(String mediaFileCode)
    {
        this.mediaFileCode = mediaFileCode;
    }

    public void setMediaFileName(String mediaFileName)
    {
        this.mediaFileName = mediaFileName;
    }

    public void setMediaFileUrl(String mediaFileUrl)
    {
        this.mediaFileUrl = mediaFileUrl;
    }

    public void setMediaPushContent(String mediaPushContent)
    {
        this.mediaPushContent = mediaPushContent;
    }

    public void setMediaPushTitle(String mediaPushTitle)
    {
        this.mediaPushTitle = mediaPushTitle;
    }

    public void setTipsNum(String tipsNum)
    {
        this.tipsNum = tipsNum;
    }

    @Override
    public String toString()
    {
        // Lists every field, so a logged bean shows the whole parsed payload.
        return "PushTypeBean{" +
                "mediaFileName='" + mediaFileName + '\'' +
                ", mediaFileCode='" + mediaFileCode + '\'' +
                ", mediaFileUrl='" + mediaFileUrl + '\'' +
                ", mediaPushTitle='" + mediaPushTitle + '\'' +
                ", mediaPushContent='" + mediaPushContent + '\'' +
                ", tipsNum='" + tipsNum + '\'' +
                ", localMediaFileNet=" + localMediaFileNet +
                '}';
    }
}
