/*
 * An empty interface; implementing it adds no members or constants.
 */
package com.belreno.GameSprites;

public interface GameData {
}
