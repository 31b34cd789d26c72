package cn.gundam.sdk.shell.even;

/** Stand-in for the UC game SDK's event receiver: the SDK calls its methods marked @Subscribe. */
public abstract class SDKEventReceiver {
}
