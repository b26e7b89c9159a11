package app.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Turns a model into a resource of data; canHandle says whether fetcherFor may be asked for it.
 */
public interface ResourceLoader<M, D> {
    Resource<D> fetcherFor(M model, int width, int height, Options options);

    boolean canHandle(M model, Options options);
}
