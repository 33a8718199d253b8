/*
 * Supplies WebP frame decoders. The static helpers wrap a file path, an asset or a resource id in
 * the matching ImageSource and hand it to BaseDecoderFactory. createDecoder turns a source plus a
 * callback into a WebpFrameDecoder.
 */
package app.image.factory;

import android.content.Context;

import com.huaxiaozhu.bucket.animation.decode.FrameSeqDecoder;
import com.huaxiaozhu.bucket.webp.decode.WebpFrameDecoder;

import decoderfactory.BaseDecoderFactory;
import imagesource.AssetImageSource;
import imagesource.ImageSource;
import imagesource.PathImageSource;
import imagesource.ResourceImageSource;

/**
 * Factory that produces a decoder for webp source.
 */
public class DecoderFactory extends BaseDecoderFactory {

    public DecoderFactory(ImageSource source) {
        super(source);
    }

    public static DecoderFactory fromPath(String path) {
        PathImageSource source = new PathImageSource(path);
        return new DecoderFactory(source);
    }

    public static DecoderFactory fromAsset(Context context, String path) {
        AssetImageSource source = new AssetImageSource(context, path);
        return new DecoderFactory(source);
    }

    public static DecoderFactory fromResource(Context context, int id) {
        ResourceImageSource source = new ResourceImageSource(context, id);
        return new DecoderFactory(source);
    }

    /**
     * Builds the decoder from the source argument rather than any source held by this factory, and
     * passes the callback through unchanged.
     */
    @Override
    public FrameSeqDecoder createDecoder(ImageSource source, FrameSeqDecoder.Callback cb) {
        return new WebpFrameDecoder(source, cb);
    }
}
