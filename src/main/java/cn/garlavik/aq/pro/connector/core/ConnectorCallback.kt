package cn.garlavik.aq.pro.connector.core

/**
 * The capture's callback into the connector that started it.
 */
class ConnectorCallback(@JvmField val connector: ConnectionCore)
