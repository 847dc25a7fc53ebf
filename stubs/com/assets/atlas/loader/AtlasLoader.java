// Stand-in for the asset-protection library's AtlasLoader: nothing to decode, so no members.
package com.assets.atlas.loader;

public interface AtlasLoader {
}
