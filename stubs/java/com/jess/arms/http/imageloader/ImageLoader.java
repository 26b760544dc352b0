// Stand-in for the MVPArms framework (com.jess.arms, not served): the image loader the app component hands out
// (presenters have it injected; the app loads its pictures through GlideLoaderUtil).
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
