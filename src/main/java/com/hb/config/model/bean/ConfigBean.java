package com.hb.config.model.bean;

/** Filled from the config asset; nothing reads a field of it yet. */
public class ConfigBean {
}
