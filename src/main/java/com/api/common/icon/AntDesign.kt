/*
 * Defines a one-icon font for Iconics: the enum maps each icon name to its code point in
 * R.font.antdesign, and the object derives its character table, count and name list from that
 * enum. Registration happens elsewhere, after which icons are found through the ant prefix their
 * names carry.
 */
package com.api.common.icon

import com.dalnodor.map.R
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/** Iconics typeface "Ant Design"; only the icons the app uses. */
object AntDesign : ITypeface {
    override val fontRes: Int get() = R.font.antdesign
    /**
     * Built lazily once from the enum, so a new enum entry is all that exposes another glyph.
     */
    override val characters: Map<String, Char> by lazy { Icon.values().associate { it.name to it.character } }
    override val mappingPrefix: String get() = "ant"
    override val fontName: String get() = "Ant Design"
    override val version: String get() = "1.0"
    override val iconCount: Int get() = characters.size
    override val icons: List<String> get() = characters.keys.toList()
    override val author: String get() = ""
    override val url: String get() = ""
    override val description: String get() = ""
    override val license: String get() = ""
    override val licenseUrl: String get() = ""

    /**
     * valueOf throws IllegalArgumentException for any key not declared in Icon.
     */
    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    @Suppress("EnumEntryName")
    enum class Icon(override val character: Char) : IIcon {
        // The character is the glyph's code point in the font file and must match it.
        ant_crown_outline('\u265B');

        override val typeface: ITypeface get() = AntDesign
    }
}
