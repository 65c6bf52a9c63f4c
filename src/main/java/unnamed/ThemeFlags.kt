package unnamed

/**
 * The skins that are switched on; with none, the app's own R.color.colorTheme is used.
 * The black-video flags are plain state, false until set.
 */
object ThemeFlags {
    /**
     * Names are matched exactly and case-sensitively. Several can be on at once; the branch order
     * in each span style then picks one.
     */
    val skins = mutableSetOf<String>()
    var blackVideoOn = false
    var blackVideoForced = false

    fun isBlue() = "blue" in skins
    fun isTeal() = "teal" in skins
    fun isGreen() = "green" in skins
    fun isMint() = "mint" in skins
    fun isDeepBlue() = "deepBlue" in skins
    fun isMintAlt() = "mintAlt" in skins
    fun isAzure() = "azure" in skins
    fun isRed() = "red" in skins
    fun isEmerald() = "emerald" in skins
    fun isIndigo() = "indigo" in skins
    fun isPurple() = "purple" in skins
    fun isBronze() = "bronze" in skins
    fun isCyan() = "cyan" in skins
    fun isOrange() = "orange" in skins
    fun isCrimson() = "crimson" in skins
    fun isViolet() = "violet" in skins

    fun isBlackVideoOn() = blackVideoOn
    fun isBlackVideoForced() = blackVideoForced
}
