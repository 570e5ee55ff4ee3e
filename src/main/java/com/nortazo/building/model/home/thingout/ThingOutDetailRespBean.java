package com.nortazo.building.model.home.thingout;

import com.nortazo.building.model.home.BaseResponse;

/**
 * The code/msg reply of a release audit; the same holder as BaseResponse.
 */
public class ThingOutDetailRespBean extends BaseResponse {
}
