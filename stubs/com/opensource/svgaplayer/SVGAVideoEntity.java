// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer, not served here): the parsed
// animation. The SVGA format is not decoded here, so the entity holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {}
}
