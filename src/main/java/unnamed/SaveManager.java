/*
 * Keeps the sound setting and a separate best-time list for each level in record stores, holding
 * the ranking in memory as a Vector of KeyValuePair sorted from lowest time up. load reads record
 * 1 of the settings store, writing a default when the store is empty, then loadRanking fills
 * entries from the store named for GameState.level. addScore inserts into entries and rewrites
 * that store from scratch with at most five records. Each store is opened for one operation and
 * closed again.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

public class SaveManager
{    
	private RecordStore settingsStore = null;
	private RecordStore rankStore = null;
	/**
	 * Records are strings of a one-digit field count followed by fields that each end in ':';
	 * settings use "1true:" or "1false:".
	 */
	private String settingsStoreName = "SB_SET";
	private String rankStoreName = "SB_RANK";
	public SoundToggle settings = new SoundToggle();
	
	
	// Constructor
	public SaveManager()
	{
		RecordStores.scoreTable = this;
	}
	
	public void load() {
		openSettingsStore();
		// An empty store means a first run, so record 1 is created here; saveSound later
		// overwrites that record and relies on it existing.
		if (RecordStores.countRecords(settingsStore) == 0) {
			closeSettingsStore();
			saveDefaultSound(true);
		} else {
			String[] values = RecordStores.readRecord(settingsStore, 1);
			if (values[0].equals("true"))
				settings.setSoundEnabled(true);
			else if (values[0].equals("false"))
				settings.setSoundEnabled(false);
			closeSettingsStore();
		}
		loadRanking();
	}
	
	public void loadRanking() {
		entries.removeAllElements();
		// The level is appended to the name, so level 0 uses "SB_RANK0".
		openRankStore(rankStoreName + GameState.level);
		int recordCount = RecordStores.countRecords(rankStore);
		String[] values;
		for (int i = 1; i <= recordCount; i++)
		{
			values = RecordStores.readRecord(rankStore, i);
			// Field 0 is the time and field 1 the name, the order addScore writes them in.
			KeyValuePair kvp = new KeyValuePair(values[1], values[0]);
			entries.addElement(kvp);
		}		
		closeRankStore();
	}

	public boolean qualifies(int newVal)
	{
		boolean canEnter = false;
		if (entries.size() != 0 )
		{
			// Fewer than five entries always leaves room. With five or more, each pass overwrites
			// canEnter, so only the fifth entry decides: with a fifth time of 300, 250 qualifies
			// and 300 does not.
			if (entries.size() >= 5) // check only for 5 top scores
			{
				int count;
				if (entries.size() >= 5)
					count = 5;
				else
					count = entries.size();
				
				for (int i = 0; i < count; i++)  // check in all best times
				{
					final KeyValuePair entry = (KeyValuePair)entries.elementAt(i);
					int value = Integer.parseInt(entry.value);
					if (value > newVal) // the last of the top 5 decides
						canEnter = true;
					else
						canEnter = false;
				}
			}
			else
			{
				canEnter = true;
			}
		}
		else
		{
			canEnter=true;
		}

		return canEnter;
	}

	public void addScore(String key, int value)
	{
		boolean override = false;
		int found = -1;
		
		if (entries.size() != 0)
		{
			for( int i = 0; i < entries.size() ; i++)
			{
				final KeyValuePair entry = (KeyValuePair)entries.elementAt(i);
				int val = Integer.parseInt(entry.value);
				
				// Lower times rank first. With times 100, 200, 200, adding 150 stops at index 1
				// and inserts there; adding 200 passes both equal entries, leaves found at 2 and
				// inserts at 3.
				if (val > value)
				{
					// first find the first record which is poorer than currently added
					found = i;
					override = false;
					break;
				}
				
				if (val == value)
				{
					// if a record with the same value exists, insert after that one
					override = true;
					found = i;
				}
			}
		
			if (override)
			{
				// equal value found: insert after the last equal record
			    entries.insertElementAt(new KeyValuePair(key, String.valueOf(value)), found + 1);
			} 
			else if (!override && found != -1)
			{
				// insert before the first poorer record
				entries.insertElementAt(new KeyValuePair(key, String.valueOf(value)), found);
			}
			
			// A time worse than every held entry is appended only while fewer than five are held.
			if (entries.size() < 5 && found == -1)
			{
				entries.addElement(new KeyValuePair(key,String.valueOf(value)));
			}			
		}
		else
		{
			// empty
			entries.addElement(new KeyValuePair(key,String.valueOf(value)));
		}
		int count;
		
		// Deleting and recreating the store makes its record ids run 1 to count in rank order,
		// which loadRanking reads back.
		RecordStores.deleteStore(rankStoreName + GameState.level); //clean the store
		openRankStore(rankStoreName + GameState.level);  //open store
		
		if (entries.size() >= 5)  // store only the top 5
			count = 5;
		else
			count = entries.size();
		
		for (int i = 0; i < count; i++)
		{
			final KeyValuePair entry = (KeyValuePair)entries.elementAt(i);
			// A time of 120 for "ann" becomes "2120:ann:", two fields.
			String out = "2" + entry.value + ':'  + entry.key + ':';
			RecordStores.addRecord(rankStore,	out);
		}	
		closeRankStore();
	}
	
	// Ranking
	public KeyValuePair getEntry(int index) {
		return (KeyValuePair)entries.elementAt(index);
	}
	
	public int entryCount()
	{
		if (entries.size() >=5)
			return 5;
		else
			return entries.size();
	}

	public Vector entries = new Vector(10);

    public String[] splitFields(byte[] record, char separator)
    {
	// Fields anzahl auf position 0, bei 1-char-format
	int fields = record[0] - '0';
	if (fields <= 0)
	    return null;
	String[] values = new String[fields];
	int si = 1;
	int fi = 0;
	int c = 0;
	int k;
	// Parse den textblock
	for (k = 1; k < record.length ;k ++)
	{
	    // After fields - 1 separators, further ':' bytes count as field content, so the last field
	    // may hold colons.
	    if (
		((record[k] == ':') &&
		(fi < fields - 1)) ||
		(k == record.length - 1)
	       )
	    {
		try
		{
		    values[fi++] = new String(record,si,c,"UTF-8");
		}
		catch (UnsupportedEncodingException e) {e.printStackTrace();}
		c = 0;
		si = k + 1;
	    }
	    else
		c++;
	}
	return values;
    }

	public void saveDefaultSound(boolean newVal)
	{
		openSettingsStore();
		String value = "true";
		settings.setSoundEnabled(true);

		String sSerial = "1" + value + ':';
		RecordStores.addRecord(settingsStore, sSerial);
		closeSettingsStore();
	}
	
	public void saveSound(boolean newVal)
	{
		openSettingsStore();
		String value;

		if (newVal == true)
			value = "true";
		else
			value = "false";
		settings.setSoundEnabled(newVal);

		String sSerial = "1" + value + ':';
		// Overwrites record 1 in place, so the settings store keeps a single record.
		RecordStores.setRecord(settingsStore, sSerial, 1);

		closeSettingsStore();
	}
	
	public void loadSound()
	{
		openSettingsStore();
		String[] values = RecordStores.readRecord(settingsStore, 1);
		if (values[0].equals("true"))
			settings.setSoundEnabled(true);
		else if (values[0].equals("false"))
			settings.setSoundEnabled(false);
		closeSettingsStore();
	}
	
	// Methods
	public void openSettingsStore()
	{
		settingsStore = RecordStores.openStore(settingsStoreName, true);
	}
	
	public void closeSettingsStore()
	{
		RecordStores.closeStore(settingsStore);
		settingsStore = null;
	}
	
	public void openRankStore(String storeName)
	{
		rankStore = RecordStores.openStore(storeName, true);
	}
	
	public void closeRankStore()
	{
		RecordStores.closeStore(rankStore);
		rankStore = null;
	}
	
}
