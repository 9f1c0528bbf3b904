package app.codec;

public class IntConverter {
    /**
     * Number of bytes the value takes as a base-128 varint, the int read as unsigned: 1 for 0 to
     * 127, up to 5 for negative values.
     */
    public static int computeSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
