package cn.gundam.sdk.shell.open;

/** Stand-in for the UC game SDK's log levels. */
public enum UCLogLevel {
    DEBUG
}
