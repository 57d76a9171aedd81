/*
 * Declares nothing, so implementing it changes no class.
 */
package com.belreno.pak;

public interface GameState {
}
