package transformations;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Second step of the profile photo's transformation: cuts the picture to a circle, inside the
 * round background drawn behind it.
 */
public class ImageTransformOption extends CircleCrop {
}
