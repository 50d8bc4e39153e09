package com.garrora.j2me.slidingblock;

/**
 * Main MIDlet.
 */
public class Main extends SlidingBlock
{
}
