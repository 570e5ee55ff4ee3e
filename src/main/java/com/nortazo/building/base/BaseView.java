package com.nortazo.building.base;

/**
 * Marker for the screens that presenters are bound to through ContractProxy.
 */
public interface BaseView {
}
