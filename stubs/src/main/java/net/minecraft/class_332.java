// Stand-in for the game's DrawContext (class_332): writes each draw down.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();

    public void method_25302(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        // Unlike the game, this draws nothing and ignores the pipeline, UV and texture size.
        draws.add("draw " + texture.namespace() + ":" + texture.path() + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
