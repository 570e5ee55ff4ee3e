package com.nortazo.building.model.me;

import com.nortazo.building.model.HttpResult;

/**
 * The reply of an avatar upload: code, msg and the new photo address as data.
 */
public class UploadAvatarBean extends HttpResult<String> {
}
