// Stand-in for MagicIndicator (not served here): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title cell of a CommonNavigator (must be a View).
 */
public interface IPagerTitleView {
}
