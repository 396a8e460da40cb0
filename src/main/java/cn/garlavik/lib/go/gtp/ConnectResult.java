/*
 * Outcome of an engine connection: code 0 means connected, any other code means failure, and
 * message explains it.
 */
package cn.garlavik.lib.go.gtp;

/**
 * 引擎连接结果：code 0 表示已连接，其他值表示失败，message 为原因
 */
public class ConnectResult {

    public final int code;

    public final String message;

    public ConnectResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Any non-zero code counts as not connected.
     */
    public boolean isConnected() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "ConnectResult{code=" + code + ", message='" + message + "'}";
    }
}
