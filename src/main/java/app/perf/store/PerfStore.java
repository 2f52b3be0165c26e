/*
 * Collects performance records in memory, writes them to numbered files under the app's "perf"
 * directory, and later reads those files back to hand them to a subclass for upload. addRecord
 * groups records by category and tag, and merges a record with an earlier one of the same record
 * key by summing count and total. flush writes each group to a file under an exclusive lock on a
 * ".lock" companion file and then clears the memory map. uploadPending calls DigestUtils.moveFiles
 * on "perf" and "perfUploading", reads and deletes each file in "perfUploading", and passes the
 * parsed lines to upload. recordsByKey starts null, so addRecord and flush do nothing until it is
 * assigned.
 */
package app.perf.store;

import android.content.Context;
import android.text.TextUtils;

import app.lib.util.DigestUtils;
import app.push.base.common.logging.AppLog;
import app.push.perf.data.PerfItem;
import app.push.perf.data.PerfRecord;
import app.push.net.FileUtils;
import app.push.net.PerfFileFilter;
import app.text.StringHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class PerfStore implements PerfUploader {
	/**
	 * Separates the record part of a line from its counts part; "a%%%b" splits into "a" and "b".
	 */
	private static final String PREFIX = "%%%";
	/**
	 * The outer key is "category#tag" and the inner key comes from DigestUtils.getRecordKey; the
	 * constructor leaves it null.
	 */
	public HashMap<String, HashMap<String, PerfItem>> recordsByKey;
	public Context context;

	public PerfStore(Context context) {
		this.context = context;
	}

	@Override
	public void uploadPending() {
		DigestUtils.moveFiles(this.context, "perf", "perfUploading");
		// listFiles returns null when the directory is missing, which the next check handles.
		File[] listFiles = new File(this.context.getFilesDir(), "perfUploading").listFiles(new PerfFileFilter());
		if (listFiles != null && listFiles.length > 0) {
			for (File file : listFiles) {
				if (file != null) {
					String absolutePath2 = file.getAbsolutePath();
					ArrayList<String> arrayList = new ArrayList<>();
					if (!TextUtils.isEmpty(absolutePath2) && new File(absolutePath2).exists()) {
						File file2 = null;
						RandomAccessFile randomAccessFile = null;
						FileLock lock = null;
						BufferedReader bufferedReader = null;
						try {
							// a ".lock" companion file guards the perf file while it is read
							file2 = new File(absolutePath2 + ".lock");
							FileUtils.ensureFile(file2);
							randomAccessFile = new RandomAccessFile(file2, "rw");
							// Blocks until the lock is granted, so another holder of the same lock
							// file finishes first.
							lock = randomAccessFile.getChannel().lock();
							bufferedReader = new BufferedReader(new FileReader(absolutePath2));
							while (true) {
								String readLine = bufferedReader.readLine();
								if (readLine == null) {
									break;
								}
								String[] split = readLine.split(PREFIX);
								// Lines with fewer than two parts, or with an empty first or
								// second part, are skipped.
								if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
									PerfRecord record = DigestUtils.parseRecord(split[0]);
									String str = split[1];
									if (record != null) {
										// counts[0] becomes count and counts[1] becomes total; if
										// the counts do not parse, the whole line is dropped.
										long[] counts = DigestUtils.parseCounts(str);
										if (counts != null) {
											record.count = counts[0];
											record.total = counts[1];
										} else {
											record = null;
										}
									}
									if (record != null) {
										arrayList.add(record.toRecordString());
									}
								}
							}
						} catch (Exception e) {
							AppLog.logThrowable(e);
						} finally {
							if (lock != null && lock.isValid()) {
								try {
									lock.release();
								} catch (IOException releaseError) {
									AppLog.logThrowable(releaseError);
								}
							}
							if (randomAccessFile != null) {
								try {
									randomAccessFile.close();
								} catch (Exception ignored) {
								}
							}
							if (bufferedReader != null) {
								try {
									bufferedReader.close();
								} catch (Exception ignored) {
								}
							}
							// The lock file is removed after each read, so the next reader creates
							// it again.
							if (file2 != null) {
								file2.delete();
							}
						}
					}
					// The data file is deleted and upload is called even when nothing was parsed,
					// so upload may get an empty list.
					file.delete();
					upload(arrayList);
				}
			}
		}
	}

	/**
	 * The passed record is changed in place and replaces the stored one; if count 3 and total 30
	 * are stored and count 2 and total 10 come in, the new record holds 5 and 40.
	 */
	public void addRecord(PerfItem printerRecord) {
		if (!(printerRecord instanceof PerfRecord) || this.recordsByKey == null) {
			return;
		}
		PerfRecord printerRecord2 = (PerfRecord) printerRecord;
		String str = printerRecord2.category + "#" + printerRecord2.tag;
		String recordKey = DigestUtils.getRecordKey(printerRecord2);
		HashMap<String, PerfItem> hashMap = this.recordsByKey.get(str);
		if (hashMap == null) {
			hashMap = new HashMap<>();
		}
		PerfRecord printerRecord3 = (PerfRecord) hashMap.get(recordKey);
		if (printerRecord3 != null) {
			printerRecord2.count += printerRecord3.count;
			printerRecord2.total += printerRecord3.total;
		}
		hashMap.put(recordKey, printerRecord2);
		// This put is needed when the inner map was just created.
		this.recordsByKey.put(str, hashMap);
	}

	public void flush() {
		HashMap<String, HashMap<String, PerfItem>> hashMap = this.recordsByKey;
		if (hashMap == null) {
			return;
		}
		if (hashMap.size() > 0) {
			Iterator<String> it = this.recordsByKey.keySet().iterator();
			while (it.hasNext()) {
				HashMap<String, PerfItem> hashMap2 = this.recordsByKey.get(it.next());
				String str = "";
				if (hashMap2 != null && hashMap2.size() > 0) {
					int size = hashMap2.size();
					PerfItem[] printerRecordArr = new PerfItem[size];
					hashMap2.values().toArray(printerRecordArr);
					// Every record in a group shares category and tag, because addRecord groups by
					// them, so the first record names the file.
					PerfItem printerRecord = printerRecordArr[0];
					int i = printerRecord.category;
					String str2 = printerRecord.tag;
					// If category is not positive or tag is empty, str stays empty and the base
					// path is the "perf" directory's own path.
					if (i > 0 && !TextUtils.isEmpty(str2)) {
						str = i + "#" + str2;
					}
					File file = new File(this.context.getFilesDir(), "perf");
					if (!file.exists()) {
						file.mkdirs();
					}
					String absolutePath = new File(file, str).getAbsolutePath();
					String str3 = null;
					// take the first of up to 20 numbered files that can be used
					if (!TextUtils.isEmpty(absolutePath)) {
						int i2 = 0;
						while (true) {
							if (i2 >= 20) {
								break;
							}
							String string2 = StringHelper.concatStringInt(absolutePath, i2);
							if (DigestUtils.canUseFile(this.context, string2)) {
								str3 = string2;
								break;
							}
							i2++;
						}
					}
					// If none of the 20 candidates is accepted, this group is not written, and the
					// clear at the end drops its records.
					if (!TextUtils.isEmpty(str3) && size > 0 && !TextUtils.isEmpty(str3)) {
						FileLock lock = null;
						RandomAccessFile randomAccessFile = null;
						try {
							File file2 = new File(str3 + ".lock");
							FileUtils.ensureFile(file2);
							randomAccessFile = new RandomAccessFile(file2, "rw");
							lock = randomAccessFile.getChannel().lock();
							// Existing file contents are read, each record is merged in through
							// mergeCounts, and the whole map is written back, all while holding
							// the lock.
							HashMap<String, String> recordMap = DigestUtils.readRecordMap(str3);
							for (int i3 = 0; i3 < size; i3++) {
								PerfItem printerRecord2 = printerRecordArr[i3];
								if (printerRecord2 != null) {
									String recordKey = DigestUtils.getRecordKey((PerfRecord) printerRecord2);
									long count = ((PerfRecord) printerRecord2).count;
									long total = ((PerfRecord) printerRecord2).total;
									// Records with a zero or negative count, or a negative total,
									// are not merged.
									if (!TextUtils.isEmpty(recordKey) && count > 0 && total >= 0) {
										DigestUtils.mergeCounts(recordMap, recordKey, count, total);
									}
								}
							}
							DigestUtils.writeRecordMap(str3, recordMap);
						} catch (Throwable th) {
							AppLog.logMessage("failed to write perf to file ");
						} finally {
							if (lock != null && lock.isValid()) {
								try {
									lock.release();
								} catch (IOException releaseError) {
									AppLog.logThrowable(releaseError);
								}
							}
							if (randomAccessFile != null) {
								try {
									randomAccessFile.close();
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
			}
		}
		// The map is cleared whether or not each group was written.
		this.recordsByKey.clear();
	}

	/**
	 * Receives one toRecordString line per parsed record, possibly none.
	 */
	public abstract void upload(List<String> list);
}
