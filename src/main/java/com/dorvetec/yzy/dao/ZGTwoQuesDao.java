/*
 * Maps the ZGTwoQues entity to the SQLite table ZGTWO_QUES through greenDAO's AbstractDao, using
 * the string examInputId as primary key. The static createTable and dropTable build or remove the
 * table schema, bindValues copies an entity's fields into a prepared insert or update statement,
 * and readKey and readEntity rebuild keys and entities from a query cursor. All of these agree on
 * one column order, the ordinals 0 to 18 declared in Properties. Statements use that ordinal plus
 * one as the bind index, and cursors read it as an offset from the entity's first column. Any
 * column added, removed or moved must change in each of these places together.
 */
package com.dorvetec.yzy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import bean.ZGTwoQues;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZGTWO_QUES".
 */
public class ZGTwoQuesDao extends AbstractDao<ZGTwoQues, String> {

    /**
     * Table name used by greenDAO; createTable and dropTable repeat the same quoted name as
     * literal text, so renaming the table means changing both the constant and those SQL strings.
     */
    public static final String TABLENAME = "ZGTWO_QUES";

    /**
     * Properties of entity ZGTwoQues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which bindValues uses plus one and readEntity
         * uses as offset; the true flag marks the primary key, and ExamInputId is the only
         * property with it set.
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
         * Despite its name, Id is an ordinary nullable TEXT column at ordinal 11; lookups by key
         * go through ExamInputId, not this column.
         */
        public final static Property Id = new Property(11, String.class, "id", false, "ID");
        public final static Property StudentAnswer = new Property(12, String.class, "studentAnswer", false, "STUDENT_ANSWER");
        public final static Property Num = new Property(13, String.class, "num", false, "NUM");
        public final static Property DeviceType = new Property(14, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property RecordingTime = new Property(15, String.class, "recordingTime", false, "RECORDING_TIME");
        public final static Property ShuobaDir = new Property(16, String.class, "shuobaDir", false, "SHUOBA_DIR");
        public final static Property SpokenResult = new Property(17, String.class, "spokenResult", false, "SPOKEN_RESULT");
        /**
         * The only property of primitive int type, stored as INTEGER NOT NULL, so binding and
         * reading it skip the null checks the String columns use.
         */
        public final static Property IsSucceed = new Property(18, int.class, "isSucceed", false, "IS_SUCCEED");
    }


    /**
     * Builds the DAO from its configuration alone, without a session reference.
     */
    public ZGTwoQuesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to the greenDAO base class together with the configuration.
     */
    public ZGTwoQuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes a no-op on an existing table; without it SQLite
        // raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because statements and cursors
        // address columns by position rather than by name.
        db.execSQL("CREATE TABLE " + constraint + "\"ZGTWO_QUES\" (" +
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
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZGTWO_QUES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZGTwoQues entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a null field would silently keep the value bound for the previous entity
        // instead of becoming SQL NULL.
        stmt.clearBindings();
 
        // Bind indices are 1-based, one more than the ordinal: examInputId at ordinal 0 goes to
        // index 1, spokenResult at ordinal 17 to index 18.
        String examInputId = entity.getExamInputId();
        // A null key is left unbound and therefore written as NULL, which the NOT NULL PRIMARY KEY
        // constraint on EXAM_INPUT_ID rejects when the row is written.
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
 
        // The id value goes to index 12 like any other text column; it takes no part in
        // identifying the row.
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
        // The int is widened to long for binding at index 19 (ordinal 18 plus one); being
        // primitive it is always bound, so this column is never NULL.
        stmt.bindLong(19, entity.getIsSucceed());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's own SQLiteStatement; the
     * two bodies must stay identical in index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ZGTwoQues entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit stale values.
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
        // As above, index 19 holds isSucceed and is always bound.
        stmt.bindLong(19, entity.getIsSucceed());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which lets the same code
        // read rows where these columns do not start at 0; the key sits at offset plus 0, and a
        // NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ZGTwoQues readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinal order exactly, so each offset here must match
        // the column position in createTable; reading column offset plus 5 into the wrong slot
        // would shift every later field.
        ZGTwoQues entity = new ZGTwoQues(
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
        // A new entity is built for each call; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ZGTwoQues entity, int offset) {
        // Refreshes an existing entity in place from the same column offsets, overwriting every
        // field, including the key, with what the cursor holds.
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
        // isSucceed is read without a NULL check, relying on the NOT NULL constraint in the
        // schema.
        entity.setIsSucceed(cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ZGTwoQues entity, long rowId) {
        // rowId is ignored because the table's key is the text examInputId the caller already set,
        // not SQLite's numeric rowid; the entity's own value is returned unchanged.
        return entity.getExamInputId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ZGTwoQues entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getExamInputId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ZGTwoQues entity) {
        // Requires a non-null entity, since it calls the getter directly; a null examInputId means
        // the entity has no key yet.
        return entity.getExamInputId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the greenDAO base class run update statements that locate rows by
        // the examInputId key.
        return true;
    }
    
}
