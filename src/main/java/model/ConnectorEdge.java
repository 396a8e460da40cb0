package model;

/**
 * An item the connector ranks by its value.
 */
public class ConnectorEdge {

    public float value;
}
