package com.hb.config.model.bean;

/** Filled from the config asset. */
public class ConfigBean {
}
