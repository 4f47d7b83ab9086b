/*
 * Wraps the greenDAO session for KGOneQues rows, offering single and batch inserts, lookups by
 * ExamInputId or by primary key, updates and deletes. The session comes from the GreenDaoManager
 * singleton at construction, and every method shares it. The batch save, update and the delete
 * methods catch and print their exceptions, so callers are not told when those writes fail.
 */
package daoutils;

import bean.KGOneQues;

import com.dorvetec.yzy.dao.DaoSession;
import com.dorvetec.yzy.dao.GreenDaoManager;
import com.dorvetec.yzy.dao.KGOneQuesDao;

import java.util.List;

public class KGOneQuesUtils {
    private static final String TAG = "KGOneQuesUtils";
    private DaoSession mDaoSession;


    public KGOneQuesUtils (){
        // The session is read once here; all later calls go through this same reference.
        mDaoSession = GreenDaoManager.getInstance().getDaoSession();
    }

    //添加
    public void saveKGOneQues(KGOneQues KGOneQues) {
        // A plain insert: a row whose primary key already exists makes the insert throw, and that
        // exception reaches the caller.
        mDaoSession.getKGOneQuesDao().insert(KGOneQues);
    }
    //判断同样id的数据是否已经添加到数据库
    public boolean isKGOneQuesExist(String ExamInputId){
        // unique() returns null when no row matches and throws when more than one does, so this
        // gives true only for exactly one match.
        KGOneQues KGOneQuesFind = mDaoSession.getKGOneQuesDao().queryBuilder().where(KGOneQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
        return  KGOneQuesFind!=null;
    }
    //获取数据
    public KGOneQues getKGOneQues(String ExamInputId){
        return mDaoSession.getKGOneQuesDao().queryBuilder().where(KGOneQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
    }

    /**
     * 在事务中批量保存题目
     * @param KGOneQuesList
     */
    public void saveMultKGOneQues(final List<KGOneQues> KGOneQuesList) {
        try {
            // All rows go in one transaction, and insertOrReplace overwrites any row with the same
            // key. If any insert throws, the whole batch rolls back and the error is printed here.
            mDaoSession.runInTx(new Runnable() {

                @Override
                public void run() {
                    for(KGOneQues KGOneQues : KGOneQuesList){
                        mDaoSession.insertOrReplace(KGOneQues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 更新题目
     * @param KGOneQues
     */
    public void updateQuestion(KGOneQues KGOneQues) {
        try {
            mDaoSession.update(KGOneQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteQuestion(KGOneQues KGOneQues) {
        try {
            mDaoSession.delete(KGOneQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id来查询题目
     * @param id
     * @return
     */
    public KGOneQues queryQuestionById(long id) {
        // Looks up by primary key and returns null when no row has that id.
        return mDaoSession.load(KGOneQues.class, id);
    }


    /**
     * 删除表中所有数据
     */
    public void deleteAll() {
        try {
            mDaoSession.deleteAll(KGOneQues.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表中所有数据
     * @return
     */
    public List<KGOneQues> queryAllQuestion() {
        return mDaoSession.loadAll(KGOneQues.class);
    }
}
