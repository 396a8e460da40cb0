package model;

/**
 * An item the connector ranks by its value.
 */
public class Candidate {

    public int value;
}
