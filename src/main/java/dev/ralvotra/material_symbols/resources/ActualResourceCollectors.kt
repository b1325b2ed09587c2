/*
 * Holds one lookup map per resource kind, keyed by resource name, and exposes each map to callers
 * as a read-only Map extension property on Res. Each map is built lazily on first access. Only the
 * font map is filled: its lazy block passes the new map to _collectCommonMainFont0Resources.
 * Because the maps are file-private and nothing here adds to them, the drawable, string,
 * string-array and plural maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package dev.ralvotra.material_symbols.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesMap: MutableMap<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>()
}

private val allStringResourcesMap: MutableMap<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>()
}

private val allStringArrayResourcesMap: MutableMap<String, StringArrayResource> by lazy {
    mutableMapOf<String, StringArrayResource>()
}

private val allPluralStringResourcesMap: MutableMap<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

private val allFontResourcesMap: MutableMap<String, FontResource> by lazy {
    // The also block runs once, inside the lazy initializer, so the first read of
    // Res.allFontResources registers the three fonts before the map is returned.
    mutableMapOf<String, FontResource>()
        .also {
            _collectCommonMainFont0Resources(it)
        }
}

/**
 * Each getter returns the same mutable instance typed as Map, not a copy, so callers can read
 * entries but cannot add to the map through this type.
 */
public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesMap

public val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesMap

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesMap

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesMap

public val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesMap
