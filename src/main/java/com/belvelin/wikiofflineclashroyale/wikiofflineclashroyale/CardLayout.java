/*
 * Declares an empty class with no fields or methods.
 */
package com.belvelin.wikiofflineclashroyale.wikiofflineclashroyale;

public class CardLayout {

}
