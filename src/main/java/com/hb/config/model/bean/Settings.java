package com.hb.config.model.bean;

/** Filled from the settings asset; nothing reads a field of it yet. */
public class Settings {
}
