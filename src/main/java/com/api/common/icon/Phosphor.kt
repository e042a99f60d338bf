/*
 * Defines a one-icon font for Iconics: the enum maps each icon name to its code point in
 * R.font.phosphor, and the object derives its character table, count and name list from that enum.
 * Registration happens elsewhere, after which icons are found through the pho prefix their names
 * carry.
 */
package com.api.common.icon

import com.dalnodor.map.R
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/** Iconics typeface "Phosphor"; only the icons the app uses. */
object Phosphor : ITypeface {
    override val fontRes: Int get() = R.font.phosphor
    /**
     * Built lazily once from the enum, so a new enum entry is all that exposes another glyph.
     */
    override val characters: Map<String, Char> by lazy { Icon2.values().associate { it.name to it.character } }
    override val mappingPrefix: String get() = "pho"
    override val fontName: String get() = "Phosphor"
    override val version: String get() = "1.0"
    override val iconCount: Int get() = characters.size
    override val icons: List<String> get() = characters.keys.toList()
    override val author: String get() = ""
    override val url: String get() = ""
    override val description: String get() = ""
    override val license: String get() = ""
    override val licenseUrl: String get() = ""

    /**
     * valueOf throws IllegalArgumentException for any key not declared in Icon2.
     */
    override fun getIcon(key: String): IIcon = Icon2.valueOf(key)

    @Suppress("EnumEntryName")
    enum class Icon2(override val character: Char) : IIcon {
        // The character is the glyph's code point in the font file and must match it.
        pho_map_pin('\u26B2');

        override val typeface: ITypeface get() = Phosphor
    }
}
