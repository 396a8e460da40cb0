package model;

/**
 * An item the connector ranks by its value.
 */
public class ConnectorNode {

    public float value;
}
