package transformations;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * First step of the profile photo's transformation: scales the picture to fill the view and crops
 * what sticks out. Glide caches the transformed picture under this step's key.
 */
public class ImageCacheOption extends CenterCrop {
}
