/*
 * Wraps the greenDAO session for TKQues rows, offering single and batch inserts, lookups by
 * ExamInputId or by primary key, updates and deletes. One session taken from the GreenDaoManager
 * singleton in the constructor serves every method. The batch save, update and the delete methods
 * swallow exceptions after printing them, so callers cannot see those failures.
 */
package daoutils;

import bean.TKQues;

import com.dorvetec.yzy.dao.DaoSession;
import com.dorvetec.yzy.dao.GreenDaoManager;
import com.dorvetec.yzy.dao.TKQuesDao;

import java.util.List;

public class TKQuesUtils {
    private static final String TAG = "TKQuesUtils";
    private DaoSession mDaoSession;


    public TKQuesUtils (){
        // The session is read once; all methods share this reference.
        mDaoSession = GreenDaoManager.getInstance().getDaoSession();
    }

    //添加
    public void saveTKQues(TKQues TKQues) {
        // A plain insert, so a duplicate primary key throws to the caller.
        mDaoSession.getTKQuesDao().insert(TKQues);
    }
    //判断同样id的数据是否已经添加到数据库
    public boolean isTKQuesExist(String ExamInputId){
        // unique() returns null for no match and throws for more than one, so true means exactly
        // one row has this ExamInputId.
        TKQues TKQuesFind = mDaoSession.getTKQuesDao().queryBuilder().where(TKQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
        return  TKQuesFind!=null;
    }
    //获取数据
    public TKQues getTKQues(String ExamInputId){
        return mDaoSession.getTKQuesDao().queryBuilder().where(TKQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
    }

    /**
     * 在事务中批量保存题目
     * @param TKQuesList
     */
    public void saveMultTKQues(final List<TKQues> TKQuesList) {
        try {
            // One transaction covers the whole list, and insertOrReplace overwrites rows with the
            // same key. Any failure rolls the batch back and is printed here.
            mDaoSession.runInTx(new Runnable() {

                @Override
                public void run() {
                    for(TKQues TKQues : TKQuesList){
                        mDaoSession.insertOrReplace(TKQues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 更新题目
     * @param TKQues
     */
    public void updateQuestion(TKQues TKQues) {
        try {
            mDaoSession.update(TKQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteQuestion(TKQues TKQues) {
        try {
            mDaoSession.delete(TKQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id来查询题目
     * @param id
     * @return
     */
    public TKQues queryQuestionById(long id) {
        // Loads by primary key and returns null when no row has that id.
        return mDaoSession.load(TKQues.class, id);
    }


    /**
     * 删除表中所有数据
     */
    public void deleteAll() {
        try {
            mDaoSession.deleteAll(TKQues.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表中所有数据
     * @return
     */
    public List<TKQues> queryAllQuestion() {
        return mDaoSession.loadAll(TKQues.class);
    }
}
