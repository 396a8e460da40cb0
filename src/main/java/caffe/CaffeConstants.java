/*
 * Declares an empty final class in the caffe package with no members.
 */
package caffe;

public final class CaffeConstants {
}
