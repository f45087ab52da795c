/*
 * Base Glide Resource wrapping one non-null value: get returns it, size is always 1, recycle does
 * nothing, and the resource class is the value's runtime class.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class SimpleResource<T> implements Resource<T> {

    public final T data;

    public SimpleResource(T data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) data.getClass();
    }
}
