package resource;

import util.Checks;

import engine.ResourceHandle;

/**
 * The size is the array length in bytes. get returns the stored field itself.
 */
public class ByteArrayResource implements ResourceHandle<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Checks.checkNotNull(data);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    /**
     * There is nothing to release, and the array is left to normal garbage collection.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
