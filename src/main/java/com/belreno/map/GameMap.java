package com.belreno.map;

/**
 * The round's map. GameEngine holds one and nothing reads it yet.
 */
public class GameMap {
}
