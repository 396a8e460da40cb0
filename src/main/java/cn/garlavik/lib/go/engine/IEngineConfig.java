package cn.garlavik.lib.go.engine;

import java.io.Serializable;

/**
 * 引擎配置：本地 KataGo、KataGo VIP 远程或 i-KataGo 远程，由连接器按类型选择引擎
 */
public interface IEngineConfig extends Serializable {
}
