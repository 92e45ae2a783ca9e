package hu.peltafen.tablogreg.printer

private const val TAG = "BasePrint"

/**
 * The file is found by this exact name, so renaming it means changing this string.
 */
private const val CUSTOM_SETTING = "RJ4030_102mm.bin"
