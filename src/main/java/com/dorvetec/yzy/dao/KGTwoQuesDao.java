/*
 * Maps KGTwoQues objects to rows of the SQLite table KGTWO_QUES through greenDAO's AbstractDao,
 * with examInputId as the String primary key. The table has 19 columns: a non-null text key, 17
 * nullable text columns and a non-null integer success flag. On insert or update, greenDAO calls
 * bindValues to copy entity fields into a compiled statement using 1-based indices. It calls
 * readKey and readEntity to rebuild keys and entities from cursor rows using 0-based offsets. The
 * column order in createTable, the Properties ordinals, the bind indices and the cursor offsets
 * must stay in step, because each column is found only by position.
 */
package com.dorvetec.yzy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bean.KGTwoQues;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "KGTWO_QUES".
*/
public class KGTwoQuesDao extends AbstractDao<KGTwoQues, String> {

    /**
     * The SQL in createTable and dropTable hardcodes the same quoted name instead of using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "KGTWO_QUES";

    /**
     * Properties of entity KGTwoQues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's cursor offset in readEntity and is one less than its bind
         * index, so ExamInputId is offset 0 and bind 1. ExamInputId is the only property flagged
         * as primary key, which matches PRIMARY KEY in createTable.
         */
        public final static Property ExamInputId = new Property(0, String.class, "examInputId", true, "EXAM_INPUT_ID");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property ExamPaperType = new Property(3, String.class, "examPaperType", false, "EXAM_PAPER_TYPE");
        public final static Property HomeworkId = new Property(4, String.class, "homeworkId", false, "HOMEWORK_ID");
        public final static Property SpokenId = new Property(5, String.class, "spokenId", false, "SPOKEN_ID");
        public final static Property BatchId = new Property(6, String.class, "batchId", false, "BATCH_ID");
        public final static Property ExamId = new Property(7, String.class, "examId", false, "EXAM_ID");
        public final static Property Kind = new Property(8, String.class, "kind", false, "KIND");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property Score = new Property(10, String.class, "score", false, "SCORE");
        /**
         * Despite its name, this ID column is not the key: its primary-key flag is false, so key
         * lookups and getKey use EXAM_INPUT_ID instead.
         */
        public final static Property Id = new Property(11, String.class, "id", false, "ID");
        public final static Property StudentAnswer = new Property(12, String.class, "studentAnswer", false, "STUDENT_ANSWER");
        public final static Property Num = new Property(13, String.class, "num", false, "NUM");
        public final static Property DeviceType = new Property(14, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property RecordingTime = new Property(15, String.class, "recordingTime", false, "RECORDING_TIME");
        public final static Property ShuobaDir = new Property(16, String.class, "shuobaDir", false, "SHUOBA_DIR");
        public final static Property SpokenResult = new Property(17, String.class, "spokenResult", false, "SPOKEN_RESULT");
        /**
         * This is the only property with a primitive type, so it cannot carry null; the column is
         * declared INTEGER NOT NULL to match.
         */
        public final static Property IsSucceed = new Property(18, int.class, "isSucceed", false, "IS_SUCCEED");
    }


    public KGTwoQuesDao(DaoConfig config) {
        super(config);
    }
    
    public KGTwoQuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL reads CREATE TABLE IF NOT EXISTS "KGTWO_QUES" (...),
        // so calling it on an existing table does nothing. When it is false, an existing table
        // makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes each column's position. For example, PATH is declared
        // second, so it is read at offset + 1 and bound at index 2. Reordering or inserting a
        // column means changing Properties, both bindValues methods and both readEntity methods in
        // the same way.
        db.execSQL("CREATE TABLE " + constraint + "\"KGTWO_QUES\" (" + //
                "\"EXAM_INPUT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: examInputId
                "\"PATH\" TEXT," + // 1: path
                "\"USER_ID\" TEXT," + // 2: userId
                "\"EXAM_PAPER_TYPE\" TEXT," + // 3: examPaperType
                "\"HOMEWORK_ID\" TEXT," + // 4: homeworkId
                "\"SPOKEN_ID\" TEXT," + // 5: spokenId
                "\"BATCH_ID\" TEXT," + // 6: batchId
                "\"EXAM_ID\" TEXT," + // 7: examId
                "\"KIND\" TEXT," + // 8: kind
                "\"TYPE\" TEXT," + // 9: type
                "\"SCORE\" TEXT," + // 10: score
                "\"ID\" TEXT," + // 11: id
                "\"STUDENT_ANSWER\" TEXT," + // 12: studentAnswer
                "\"NUM\" TEXT," + // 13: num
                "\"DEVICE_TYPE\" TEXT," + // 14: deviceType
                "\"RECORDING_TIME\" TEXT," + // 15: recordingTime
                "\"SHUOBA_DIR\" TEXT," + // 16: shuobaDir
                "\"SPOKEN_RESULT\" TEXT," + // 17: spokenResult
                "\"IS_SUCCEED\" INTEGER NOT NULL );"); // 18: isSucceed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KGTWO_QUES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KGTwoQues entity) {
        // Compiled statements are reused across entities, and a null field simply skips its bind
        // call. Clearing first makes every skipped index SQL NULL. Without it, if one entity with
        // path "a" is followed by one with a null path, the second row would also store "a".
        stmt.clearBindings();
 
        String examInputId = entity.getExamInputId();
        if (examInputId != null) {
            // A null examInputId leaves parameter 1 as NULL, which the PRIMARY KEY NOT NULL column
            // rejects. The entity must therefore hold its key before it is inserted.
            stmt.bindString(1, examInputId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String examPaperType = entity.getExamPaperType();
        if (examPaperType != null) {
            stmt.bindString(4, examPaperType);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(5, homeworkId);
        }
 
        String spokenId = entity.getSpokenId();
        if (spokenId != null) {
            stmt.bindString(6, spokenId);
        }
 
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(7, batchId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(8, examId);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(9, kind);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(11, score);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(12, id);
        }
 
        String studentAnswer = entity.getStudentAnswer();
        if (studentAnswer != null) {
            stmt.bindString(13, studentAnswer);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(14, num);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(15, deviceType);
        }
 
        String recordingTime = entity.getRecordingTime();
        if (recordingTime != null) {
            stmt.bindString(16, recordingTime);
        }
 
        String shuobaDir = entity.getShuobaDir();
        if (shuobaDir != null) {
            stmt.bindString(17, shuobaDir);
        }
 
        String spokenResult = entity.getSpokenResult();
        if (spokenResult != null) {
            stmt.bindString(18, spokenResult);
        }
        // The success flag is bound on every call with no null check, because an int getter always
        // yields a value; bindLong widens it to long.
        stmt.bindLong(19, entity.getIsSucceed());
    }

    /**
     * This overload applies the same index mapping to Android's own SQLiteStatement, so any change
     * to one bindValues method must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KGTwoQues entity) {
        stmt.clearBindings();
 
        String examInputId = entity.getExamInputId();
        if (examInputId != null) {
            stmt.bindString(1, examInputId);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String examPaperType = entity.getExamPaperType();
        if (examPaperType != null) {
            stmt.bindString(4, examPaperType);
        }
 
        String homeworkId = entity.getHomeworkId();
        if (homeworkId != null) {
            stmt.bindString(5, homeworkId);
        }
 
        String spokenId = entity.getSpokenId();
        if (spokenId != null) {
            stmt.bindString(6, spokenId);
        }
 
        String batchId = entity.getBatchId();
        if (batchId != null) {
            stmt.bindString(7, batchId);
        }
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(8, examId);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(9, kind);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(11, score);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(12, id);
        }
 
        String studentAnswer = entity.getStudentAnswer();
        if (studentAnswer != null) {
            stmt.bindString(13, studentAnswer);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(14, num);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(15, deviceType);
        }
 
        String recordingTime = entity.getRecordingTime();
        if (recordingTime != null) {
            stmt.bindString(16, recordingTime);
        }
 
        String shuobaDir = entity.getShuobaDir();
        if (shuobaDir != null) {
            stmt.bindString(17, shuobaDir);
        }
 
        String spokenResult = entity.getSpokenResult();
        if (spokenResult != null) {
            stmt.bindString(18, spokenResult);
        }
        stmt.bindLong(19, entity.getIsSucceed());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column is read. The offset is where this entity's columns begin in the
        // cursor, which is not always zero when other columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public KGTwoQues readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, 18 strings and then the int flag. Each
        // text column is checked with isNull so SQL NULL becomes a Java null.
        KGTwoQues entity = new KGTwoQues( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // examInputId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // examPaperType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // homeworkId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // spokenId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // batchId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // examId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // kind
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // score
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // id
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // studentAnswer
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // num
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // recordingTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // shuobaDir
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // spokenResult
            cursor.getInt(offset + 18) // isSucceed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KGTwoQues entity, int offset) {
        // This overload refills an existing object in place with the same offsets instead of
        // allocating a new one, so callers holding that instance see the reloaded values.
        entity.setExamInputId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExamPaperType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHomeworkId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSpokenId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBatchId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExamId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setKind(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScore(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStudentAnswer(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNum(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDeviceType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRecordingTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setShuobaDir(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpokenResult(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // The flag is read with no isNull check, which relies on the NOT NULL declaration so a
        // value is always present.
        entity.setIsSucceed(cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(KGTwoQues entity, long rowId) {
        // The rowId is ignored because the key is the caller-supplied examInputId, not SQLite's
        // rowid, so insert leaves the entity's key unchanged.
        return entity.getExamInputId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(KGTwoQues entity) {
        // A null entity yields a null key here instead of throwing.
        if(entity != null) {
            return entity.getExamInputId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KGTwoQues entity) {
        // Unlike getKey, this method requires a non-null entity and reads it directly; an entity
        // whose examInputId is null reports that it has no key.
        return entity.getExamInputId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns a constant true for every entity, which is the flag greenDAO checks to decide
        // whether entities of this type may be updated after loading.
        return true;
    }
    
}
