package app.loader;

import app.load.LoadOptions;
import app.load.ResourceLoader;

import app.resource.Resource;

import java.io.File;

/**
 * Accepts every File model and wraps it directly; size and options are never consulted.
 */
public class FileModelLoader implements ResourceLoader<File, File> {
    @Override
    public Resource<File> fetcherFor(File model, int width, int height, LoadOptions options) {
        return new FileResource(model);
    }

    @Override
    public boolean canHandle(File file, LoadOptions options) {
        return true;
    }
}
