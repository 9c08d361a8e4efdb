// Stand-in for NeoForge's ExistingFileHelper: handed to providers; nothing here checks existing files.
// Written from the mod's calls, not from NeoForge's sources.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
