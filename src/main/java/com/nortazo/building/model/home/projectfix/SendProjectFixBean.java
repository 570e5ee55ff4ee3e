package com.nortazo.building.model.home.projectfix;

import com.nortazo.building.model.HttpResult;

/**
 * The reply of a new repair request: code, msg and the created bill as data.
 */
public class SendProjectFixBean extends HttpResult<ProjectFixDetailBean> {
}
