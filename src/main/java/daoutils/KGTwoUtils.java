/*
 * Wraps the greenDAO session for KGTwoQues rows, offering single and batch inserts, lookups by
 * ExamInputId or by primary key, updates and deletes. The session is taken from the
 * GreenDaoManager singleton at construction, and every method uses that one reference. The batch
 * save, update and the delete methods catch and print their exceptions, so a failed write is not
 * reported to the caller.
 */
package daoutils;

import bean.KGTwoQues;

import com.dorvetec.yzy.dao.DaoSession;
import com.dorvetec.yzy.dao.GreenDaoManager;
import com.dorvetec.yzy.dao.KGTwoQuesDao;

import java.util.List;

public class KGTwoUtils {
    private static final String TAG = "KGTwoUtils";
    private DaoSession mDaoSession;


    public KGTwoUtils (){
        // The session is fetched once, and later calls all reuse it.
        mDaoSession = GreenDaoManager.getInstance().getDaoSession();
    }

    //添加
    public void saveKGOneQues(KGTwoQues KGTwoQues) {
        // Despite its name, this inserts a KGTwoQues; an existing primary key makes the insert
        // throw, and that exception reaches the caller.
        mDaoSession.getKGTwoQuesDao().insert(KGTwoQues);
    }
    //判断同样id的数据是否已经添加到数据库
    public boolean isKGTwoQuesExist(String ExamInputId){
        // unique() gives null when nothing matches and throws when several rows share the
        // ExamInputId, so this returns true only for exactly one match.
        KGTwoQues KGTwoQuesFind = mDaoSession.getKGTwoQuesDao().queryBuilder().where(KGTwoQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
        return  KGTwoQuesFind!=null;
    }
    //获取数据
    public KGTwoQues getKGTwoQues(String ExamInputId){
        return mDaoSession.getKGTwoQuesDao().queryBuilder().where(KGTwoQuesDao.Properties.ExamInputId.eq(ExamInputId)).build().unique();
    }

    /**
     * 在事务中批量保存题目
     * @param KGTwoQuesList
     */
    public void saveMultKGTwoQues(final List<KGTwoQues> KGTwoQuesList) {
        try {
            // The list is written inside one transaction, and insertOrReplace overwrites rows with
            // matching keys. If any row fails, everything rolls back and the error is only
            // printed.
            mDaoSession.runInTx(new Runnable() {

                @Override
                public void run() {
                    for(KGTwoQues KGTwoQues : KGTwoQuesList){
                        mDaoSession.insertOrReplace(KGTwoQues);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 更新题目
     * @param KGTwoQues
     */
    public void updateQuestion(KGTwoQues KGTwoQues) {
        try {
            mDaoSession.update(KGTwoQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteQuestion(KGTwoQues KGTwoQues) {
        try {
            mDaoSession.delete(KGTwoQues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id来查询题目
     * @param id
     * @return
     */
    public KGTwoQues queryQuestionById(long id) {
        // A primary-key lookup that returns null when the id is absent.
        return mDaoSession.load(KGTwoQues.class, id);
    }


    /**
     * 删除表中所有数据
     */
    public void deleteAll() {
        try {
            mDaoSession.deleteAll(KGTwoQues.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询表中所有数据
     * @return
     */
    public List<KGTwoQues> queryAllQuestion() {
        return mDaoSession.loadAll(KGTwoQues.class);
    }
}
