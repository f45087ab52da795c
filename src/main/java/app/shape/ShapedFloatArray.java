/*
 * Holds a flat float buffer together with a shape whose element count is the product of its
 * dimensions.
 */
package app.shape;

public class ShapedFloatArray {

    public float[] data;
    public int[] dims;

    public int size;

    public ShapedFloatArray(int[] shape) {
        dims = shape;
        size = product(dims);
        data = new float[size];
    }

    public static int product(int[] shape) {
        // An empty shape yields 1, and any zero dimension yields 0.
        int len = 1;
        for (int i:shape) {
            len *= i;
        }
        return len;
    }

    public float[] getData() {
        return data;
    }

    public int getDim(int index) {
        return dims[index];
    }

    public int getRank() {
        return dims.length;
    }

    public void reshape(int[] newShape) {
        dims = newShape;
        int len = product(dims);
        float[] newData = new float[len];
        // Only the leading min(old, new) values survive, and any extra slots are zero; 6 values
        // reshaped to {2,2} keep the first 4.
        System.arraycopy(data, 0, newData, 0, Math.min(size, len));
        data = newData;
        size = len;
    }
}
