package app.resource;

import c2.k_2;
import j1.u_2;

public abstract class SimpleResource<T> implements u_2<T> {

    public final T data;

    public SimpleResource(T data) {
        this.data = k_2.d(data);
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Always reports a size of 1, whatever data holds.
        return 1;
    }

    @Override
    public void a() {

    }

    @Override
    public Class<T> b() {
        // Gives the runtime class of data, which may be a subclass of T.
        return (Class<T>) data.getClass();
    }
}
