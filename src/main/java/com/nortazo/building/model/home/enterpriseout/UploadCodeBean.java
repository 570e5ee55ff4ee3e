package com.nortazo.building.model.home.enterpriseout;

import com.nortazo.building.model.home.BaseResponse;

/**
 * The code/msg reply of a settlement upload; the same holder as BaseResponse.
 */
public class UploadCodeBean extends BaseResponse {
}
