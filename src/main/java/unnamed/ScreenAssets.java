/*
 * Supplies the screen dimensions and builds per-screen lookup tables of sprites, label styles,
 * rectangles and colored areas for the splash, menu, style, game, popup, congratulations, rank,
 * result and help screens. Each load method replaces the inherited entries table with a fresh
 * Hashtable, so only the keys of the most recently loaded screen remain. Button entries are Sprite
 * arrays: the first element is loaded with screen coordinates, and the later ones are loaded
 * without them and hold alternate images for the same button. Static helpers load MIDI clips into
 * fixed SoundManager slots and play them.
 */
package unnamed;

import java.util.Hashtable;

public final class ScreenAssets extends ResourceMap {

	/**
	 * Field initializers run in textual order, so screenWidth and screenHeight must stay above
	 * screenBounds. Moved below it, they would still read 0 when the Rect is built.
	 */
	public int screenWidth = 240;
        public int screenHeight = 320;
        /**
         * Prefix joined to every relative image name, so "/" plus "menu/buttonN.png" gives
         * "/menu/buttonN.png". Changing it moves the lookup for every image loaded here.
         */
        public String imagePath = "/";
        public final Rect screenBounds = new Rect(0, 0, this.screenWidth, this.screenHeight);
        /**
         * 16777215 is 0xFFFFFF, the same value written as 0xffffff in loadHelpImages. It fills
         * screenBounds, which is the whole 240 by 320 area.
         */
        public final ColoredArea backdrop = ColoredArea.create(this.screenBounds, 16777215);

    /**
     * Puts the click clip in slot 0 and the music in slot 4. startMusic and playClickSound call
     * load again on these same slots with the same files before playing, so sound still plays if
     * this method was never called.
     */
    public static void registerSounds() {
     
        SoundManager.instance.load(0, "/sound/click.mid", "audio/midi");
        // Register background music
        SoundManager.instance.load(4, "/sound/bgm1.mid", "audio/midi");
        
    }
    
        public final void loadPositionImages() {
            // Capacity 1 holds the single "pos" entry, a Rect with zero width and height that
            // carries only the origin (69, 78).
            this.entries = new Hashtable<String, Object>(1);
            this.entries.put("pos", new Rect(69, 78, 0, 0));
        }
        
    public final void loadSplashImages() {
        // The capacity passed to each Hashtable is only a sizing hint; the table grows if more
        // keys are put, and here five keys go in.
        this.entries = new Hashtable<String, Object>(5);
        this.entries.put("sp1", Sprite.loadSprite(0, 68, new StringBuffer(String.valueOf(this.imagePath)).append("splash/sp1.png").toString()));
        this.entries.put("sp2", Sprite.loadSprite(0, 143, new StringBuffer(String.valueOf(this.imagePath)).append("splash/sp2.png").toString()));
        this.entries.put("sp3", Sprite.loadSprite(0, 197, new StringBuffer(String.valueOf(this.imagePath)).append("splash/sp3.png").toString()));
        this.entries.put("com", Sprite.loadSprite(0, 276, new StringBuffer(String.valueOf(this.imagePath)).append("splash/company.png").toString()));
        // A label style spanning the full screen width at y 297, drawn in the small font, 21
        // pixels below the company sprite's y of 276.
        this.entries.put("tVER", LabelStyle.create(new Rect(0, 297, this.screenWidth, 19), "Ver. 1.6.0", TextUtil.smallFont, 8603977));
    
    
    }
    
    public final void loadMenuImages() {
        // Nine slots for the eight button and icon arrays plus iSound.
        this.entries = new Hashtable<String, Object>(9);
        // All three main buttons use the same buttonN and buttonF images. Only the first sprite of
        // each pair gets coordinates: x 66, with y stepping by 64 through 39, 103 and 167. The
        // fourth pair uses separate sound-button images at (81, 231).
        Sprite[] menu_1 = new Sprite[] {
                Sprite.loadSprite(66, 39, new StringBuffer(String.valueOf(this.imagePath)).append("menu/buttonN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/buttonF.png").toString())
            };
        Sprite[] menu_2 = new Sprite[] {
                Sprite.loadSprite(66, 103, new StringBuffer(String.valueOf(this.imagePath)).append("menu/buttonN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/buttonF.png").toString())
            };
        Sprite[] menu_3 = new Sprite[] {
                Sprite.loadSprite(66, 167, new StringBuffer(String.valueOf(this.imagePath)).append("menu/buttonN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/buttonF.png").toString())
            };
        Sprite[] menu_4 = new Sprite[] {
                Sprite.loadSprite(81, 231, new StringBuffer(String.valueOf(this.imagePath)).append("menu/soundBtnN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/soundBtnF.png").toString())
            };
        this.entries.put("iMenu1", menu_1);
         this.entries.put("iMenu2", menu_2);
          this.entries.put("iMenu3", menu_3);
           this.entries.put("iMenu4", menu_4);
           
        // Icon pairs follow the same two-image pattern. Their y values of 36, 100, 167 and 227
        // track the button rows at 39, 103, 167 and 231, and x varies from 22 to 28 per image.
        Sprite[] icon_1 = new Sprite[] {
                Sprite.loadSprite(22, 36, new StringBuffer(String.valueOf(this.imagePath)).append("menu/startN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/startF.png").toString())
            };
        Sprite[] icon_2 = new Sprite[] {
                Sprite.loadSprite(28, 100, new StringBuffer(String.valueOf(this.imagePath)).append("menu/rankN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/rankF.png").toString())
            };
        Sprite[] icon_3 = new Sprite[] {
                Sprite.loadSprite(23, 167, new StringBuffer(String.valueOf(this.imagePath)).append("menu/helpN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/helpF.png").toString())
            };
        Sprite[] icon_4 = new Sprite[] {
                Sprite.loadSprite(23, 227, new StringBuffer(String.valueOf(this.imagePath)).append("menu/soundN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("menu/soundF.png").toString())
            };
        this.entries.put("iIcon1", icon_1);
         this.entries.put("iIcon2", icon_2);
          this.entries.put("iIcon3", icon_3);
           this.entries.put("iIcon4", icon_4);
           
         // Unlike the other arrays, all four sprites carry the same position, (166, 243). Indices
         // 0 and 1 use soundicon images and 2 and 3 use no_soundicon images, so a caller picks
         // which to draw by index.
         Sprite[] iSound = new Sprite[] {
                 Sprite.loadSprite(166, 243, new StringBuffer(String.valueOf(this.imagePath)).append("menu/soundiconN.png").toString()),
                 Sprite.loadSprite(166, 243, new StringBuffer(String.valueOf(this.imagePath)).append("menu/soundiconF.png").toString()),
                 Sprite.loadSprite(166, 243, new StringBuffer(String.valueOf(this.imagePath)).append("menu/no_soundiconN.png").toString()),
                 Sprite.loadSprite(166, 243, new StringBuffer(String.valueOf(this.imagePath)).append("menu/no_soundiconF.png").toString()),
             };
         this.entries.put("iSound", iSound);

    }
    
    public final void loadStyleImages() {
        
        // Twelve slots for the nine entries put below.
        this.entries = new Hashtable<String, Object>(12);
        // This set places "iPan" at (42, 64). loadGameImages reuses the key at (0, 32) with a
        // different file, so the sprite returned depends on which set was loaded last.
        this.entries.put("iPan", Sprite.loadSprite(42, 64, new StringBuffer(String.valueOf(this.imagePath)).append("style/pan.png").toString()));
        // Each arrow array holds three images loaded from the N, F and D files. The left arrow
        // sits at x 0 and the right at x 198, both on row y 135.
        Sprite[] iLeft = new Sprite[] {
                Sprite.loadSprite(0, 135, new StringBuffer(String.valueOf(this.imagePath)).append("style/arrowLN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("style/arrowLF.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("style/arrowLD.png").toString())
            };
        Sprite[] iRight = new Sprite[] {
                Sprite.loadSprite(198, 135, new StringBuffer(String.valueOf(this.imagePath)).append("style/arrowRN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("style/arrowRF.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("style/arrowRD.png").toString())
            };
        this.entries.put("iArrowL", iLeft);
        this.entries.put("iArrowR", iRight);
        
        // All three title sprites share position (0, 24). The only difference between the keys is
        // the image file.
        this.entries.put("title1", Sprite.loadSprite(0, 24, new StringBuffer(String.valueOf(this.imagePath)).append("style/style1.png").toString()));
        this.entries.put("title2", Sprite.loadSprite(0, 24, new StringBuffer(String.valueOf(this.imagePath)).append("style/style2.png").toString()));
        this.entries.put("title3", Sprite.loadSprite(0, 24, new StringBuffer(String.valueOf(this.imagePath)).append("style/style3.png").toString()));
        
        // Bottom-bar sprites sit on row y 280 at x 0, 80 and 160: menu at 0, null at 80 and ok at
        // 160. The game, congratulations, rank, result and help sets reuse this three-column
        // layout.
        Sprite[] menu = new Sprite[] {
                Sprite.loadSprite(0, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuF.png").toString())
            };
        Sprite[] ok = new Sprite[] {
                Sprite.loadSprite(160, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/okN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/okF.png").toString())
            };
        
        this.entries.put("menu", menu);
        this.entries.put("ok", ok);
        this.entries.put("null", Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));

    }

    public final void loadGameImages() {
        this.entries = new Hashtable<String, Object>(9);
        // The game screen's "iPan" sprite sits at (0, 32), just above the "pBlock" Rect, whose
        // first two arguments are 21 and 33.
        this.entries.put("iPan", Sprite.loadSprite(0, 32, new StringBuffer(String.valueOf(this.imagePath)).append("game/pan.png").toString()));
        this.entries.put("pBlock", new Rect(21, 33, 199, 249));
        Sprite[] menu = new Sprite[] {
                Sprite.loadSprite(0, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuF.png").toString())
            };
         // In this set, "done" and "null" are both placed at (80, 280), while restart takes the x
         // 160 column.
         Sprite[] done = new Sprite[] {
                 Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/testDoneN.png").toString()),
                 Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/testDoneF.png").toString())
             };
    	 Sprite[] restart = new Sprite[] {
                 Sprite.loadSprite(160, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/restartN.png").toString()),
                 Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/restartF.png").toString())
             };
        
         this.entries.put("menu", menu);
         this.entries.put("done", done);
         this.entries.put("restart", restart);
         this.entries.put("null", Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
         
    	// These two keys are read by HudPanel. HudPanel looks them up through
    	// SlidingBlock.resources when it is constructed, so they must be present in whatever table
    	// that lookup reads at that moment.
    	this.entries.put("count", Sprite.loadSprite(14, 9, new StringBuffer(String.valueOf(this.imagePath)).append("game/count.png").toString()));
        this.entries.put("clock", Sprite.loadSprite(152, 9, new StringBuffer(String.valueOf(this.imagePath)).append("game/clock.png").toString()));
      
    }
    
    public final void loadPopupImages() {
        // Two entries, yes and no, on row y 177 at x 27 and 125. Keys "ok" and "cancel" are also
        // used by other sets ("ok" in loadStyleImages) with different images and positions.
        this.entries = new Hashtable<String, Object>(2);
        Sprite[] ok = new Sprite[] {
                Sprite.loadSprite(27, 177, new StringBuffer(String.valueOf(this.imagePath)).append("popup/yesN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("popup/yesF.png").toString())
            };
        Sprite[] cancel = new Sprite[] {
                Sprite.loadSprite(125, 177, new StringBuffer(String.valueOf(this.imagePath)).append("popup/noN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("popup/noF.png").toString())
            };
        
        this.entries.put("ok", ok);
        this.entries.put("cancel", cancel);
    }
    
    public final void loadCongratsImages() {
        this.entries = new Hashtable<String, Object>(9);
        // The same congraturation.png is loaded by loadResultImages under the key "iCong" at y 24;
        // here the key is "iCongrate" at y 25.
        this.entries.put("iCongrate", Sprite.loadSprite(0, 25, new StringBuffer(String.valueOf(this.imagePath)).append("result/congraturation.png").toString()));
        
        Sprite[] menu = new Sprite[] {
                Sprite.loadSprite(0, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuF.png").toString())
            };
        this.entries.put("menu", menu);
        
        Sprite[] tryAgain = new Sprite[] {
                Sprite.loadSprite(50, 179, new StringBuffer(String.valueOf(this.imagePath)).append("result/tryButtonN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("result/tryButtonF.png").toString())
            };
        this.entries.put("try_again", tryAgain);
        
        this.entries.put("icon", Sprite.loadSprite(17, 68, new StringBuffer(String.valueOf(this.imagePath)).append("result/icon3.png").toString()));
        // "tSub" carries fixed text, while "tTime" starts empty and covers Rect(26, 104, 188, 40).
        // That rectangle has the same origin as the "input" sprite put next.
        this.entries.put("tSub", LabelStyle.create(new Rect(50, 73, 164, 24), "Your time record", TextUtil.boldFont, 0x503622));
        this.entries.put("tTime", LabelStyle.create(new Rect(26, 104, 188, 40), "", TextUtil.boldLargeFont, 0xffffff));
        this.entries.put("input", Sprite.loadSprite(26, 104, new StringBuffer(String.valueOf(this.imagePath)).append("result/inputN.png").toString()));
        // Two keys, "null1" and "null2", fill the x 80 and 160 columns of the bottom bar.
        // loadGameImages uses only one "null" key.
        this.entries.put("null1", Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
        this.entries.put("null2", Sprite.loadSprite(160, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
    }
    
        public final void loadRankImages() {
        this.entries = new Hashtable<String, Object>(7);
        this.entries.put("title", Sprite.loadSprite(0, 0, new StringBuffer(String.valueOf(this.imagePath)).append("rank/title.png").toString()));
      
        // Rank arrows sit on row y 60 at x 105 and 210. The "tstyle" label below starts at x 62 +
        // 84 = 146 and is 64 wide, so it ends at 210, exactly where the right arrow begins.
        Sprite[] iLeft = new Sprite[] {
        		Sprite.loadSprite(105, 60, new StringBuffer(String.valueOf(this.imagePath)).append("rank/arrowLN.png").toString()),
        		Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("rank/arrowLF.png").toString()),
        		Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("rank/arrowLD.png").toString())
            };
        Sprite[] iRight = new Sprite[] {
        		Sprite.loadSprite(210, 60, new StringBuffer(String.valueOf(this.imagePath)).append("rank/arrowRN.png").toString()),
        		Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("rank/arrowRF.png").toString()),
        		Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("rank/arrowRD.png").toString())
            };
        this.entries.put("iArrowL", iLeft);
        this.entries.put("iArrowR", iRight);
        
        Sprite[] menu = new Sprite[] {
                Sprite.loadSprite(0, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuF.png").toString())
            };
         
        this.entries.put("menu", menu);
         
        this.entries.put("null", Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
        this.entries.put("null2", Sprite.loadSprite(160, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
        

        // The label starts with empty text in the bold large font. Its rectangle lies between the
        // two rank arrows on the same row.
        this.entries.put("tstyle", LabelStyle.create(new Rect(62 + 84, 60, 64, 35), "", TextUtil.boldLargeFont, 0x503622));

    }
    
     public final void loadResultImages() {
        
        this.entries = new Hashtable<String, Object>(12);
        this.entries.put("iCong", Sprite.loadSprite(0, 24, new StringBuffer(String.valueOf(this.imagePath)).append("result/congraturation.png").toString()));
        
        // Both elements of "input" load inputN.png, so the two states show the same image.
        // "inputTime" loads the same file again as a single sprite at (25, 116).
        Sprite[] iInput_1 = new Sprite[] {
                 Sprite.loadSprite(25, 211, new StringBuffer(String.valueOf(this.imagePath)).append("result/inputN.png").toString()),
                 Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("result/inputN.png").toString()),
        };
         this.entries.put("input", iInput_1);
        
         this.entries.put("inputTime", Sprite.loadSprite(25, 116, new StringBuffer(String.valueOf(this.imagePath)).append("result/inputN.png").toString()));
    	 
         // Bottom bar here: menu at x 0, null at x 80 and done at x 160, the reverse of the game
         // set, which puts done at x 80.
         Sprite[] menu = new Sprite[] {
                 Sprite.loadSprite(0, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuN.png").toString()),
                 Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuF.png").toString())
             };
         Sprite[] done = new Sprite[] {
                 Sprite.loadSprite(160, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/doneN.png").toString()),
                 Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/doneF.png").toString())
             };
         
         this.entries.put("menu", menu);
         this.entries.put("done", done);
         
         this.entries.put("null", Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
         
         // icon1 at (17, 81) sits beside "tSub" at y 88, and icon2 at (19, 177) sits beside
         // "tName" at y 185.
         this.entries.put("icon1", Sprite.loadSprite(17, 81, new StringBuffer(String.valueOf(this.imagePath)).append("result/icon1.png").toString()));
         this.entries.put("icon2", Sprite.loadSprite(19, 177, new StringBuffer(String.valueOf(this.imagePath)).append("result/icon2.png").toString()));
         
         this.entries.put("tSub", LabelStyle.create(new Rect(49, 88, 164, 18), "Your time record", TextUtil.boldFont, 0x503622));
         // "tTime" starts with the text "test" in a 188 by 40 rectangle at (25, 118). That is two
         // pixels below the "inputTime" sprite's y of 116.
         this.entries.put("tTime", LabelStyle.create(new Rect(25, 118, 188, 40), "test", TextUtil.boldLargeFont, 0xffffff));
         this.entries.put("tName", LabelStyle.create(new Rect(49, 185, 111, 18), "New name", TextUtil.boldFont, 0x503622));
        
    }
     public final void loadHelpImages() {
        this.entries = new Hashtable<String, Object>(13);
        // help/bg.png is loaded twice: once here as "iSCROLLBG" at x 0, and again below as "iBG"
        // at x 10, both on y 206.
        Sprite helpBg = Sprite.loadSprite(0, 206, new StringBuffer(String.valueOf(this.imagePath)).append("help/bg.png").toString());
        this.entries.put("iSCROLLBG", helpBg);
        
        Sprite[] menu = new Sprite[] {
                Sprite.loadSprite(0, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuN.png").toString()),
                Sprite.loadSprite(null, new StringBuffer(String.valueOf(this.imagePath)).append("common/menuF.png").toString())
            };
       
        
        this.entries.put("menu", menu);
    	
        this.entries.put("null1", Sprite.loadSprite(80, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
        this.entries.put("null2", Sprite.loadSprite(160, 280, new StringBuffer(String.valueOf(this.imagePath)).append("common/null.png").toString()));
       
        this.entries.put("title", Sprite.loadSprite(0, 0, new StringBuffer(String.valueOf(this.imagePath)).append("help/title.png").toString()));
        this.entries.put("main", Sprite.loadSprite(61, 62, new StringBuffer(String.valueOf(this.imagePath)).append("help/main.png").toString()));
       
        this.entries.put("iBG", Sprite.loadSprite(10, 206, new StringBuffer(String.valueOf(this.imagePath)).append("help/bg.png").toString()));
        
        // 420-350 evaluates to 70 and screenWidth-30 to 210. "rBG" and "tHelp" therefore share the
        // rectangle from (15, 206), 210 wide and 70 high, leaving 15 pixels on each side of the
        // 240-wide screen.
        this.entries.put("rBG", ColoredArea.create(new Rect(15, 206, screenWidth-30, 420-350), 0xffffff));

        // The text begins with two "\n" characters. It is stored as a label style over the same
        // rectangle as "rBG", in the regular font and color 0x503622.
        this.entries.put("tHelp", LabelStyle.create(new Rect(15, 206, screenWidth-30, 420-350), 
        		"\n\nAmong the blocks, there is a special one(the largest) which must be moved to a special area designated by the game(center, lower part of the board). " +
        		"You are not allowed to remove blocks. You may only slide blocks horizontally and vertically.", TextUtil.font, 0x503622));
        
        // 400-320 evaluates to 80, so "rWARN" is a full-width white strip from y 206 down to 286.
        // That strip reaches past the y 280 row where the bottom-bar sprites start.
        this.entries.put("rWARN", ColoredArea.create(new Rect(0, 206, screenWidth, 400-320), 0xffffff));
        
        // Stored as an int[], since entries holds Object values; a reader must cast the value back
        // to int[].
        int[] color = {0x585653, 0xffffff};
        this.entries.put("nCOLOR", color);
    }

     /**
      * Calls load on slot 4 again before play, so the music starts even if registerSounds was
      * never called.
      */
     public final void startMusic() {
         
          // Load and start the background music
            SoundManager.instance.load(4, "/sound/bgm1.mid", "audio/midi");
            SoundManager.instance.play(4);
        }
     
         /**
          * Loads the click into slot 0 and then calls playDefault rather than play(0). Which clip
          * playDefault plays is decided inside SoundManager.
          */
         public static void playClickSound( ) {
           
		SoundManager.instance.load( 0, "/sound/click.mid", "audio/midi" );
		SoundManager.instance.playDefault( );
            }
        /**
         * The popup clip goes to slot 1, which registerSounds does not load, so each call loads it
         * before playing that slot.
         */
        public static void playPopupSound( ) {
           
		SoundManager.instance.load( 1, "/sound/popup.mid", "audio/midi" );
		SoundManager.instance.play( 1 );
            }  
        

        }
