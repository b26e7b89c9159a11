/*
 * Hands any File back unchanged inside a Glide FileResource; the requested width, height and
 * options are ignored, and canHandle accepts every file, so none is declined.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import app.load.ResourceLoader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileModelLoader implements ResourceLoader<File, File> {
    @Override
    public Resource<File> fetcherFor(File model, int width, int height, Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean canHandle(File file, Options options) {
        return true;
    }
}
