package com.hb.config.model.bean;

/** Filled from the settings asset. */
public class Settings {
}
